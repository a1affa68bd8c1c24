package com.melsatix.rongcloud.entity;

import android.databinding.BaseObservable;

/**
 * The teacher found by IM account.
 */
public class TeacherInfoByImidEntity extends BaseObservable {
}
