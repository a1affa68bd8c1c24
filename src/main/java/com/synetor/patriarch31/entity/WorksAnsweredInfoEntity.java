package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * Answer to Works/AnsweredInfo; nothing in the app reads its fields.
 */
public class WorksAnsweredInfoEntity extends BaseObservable {
}
