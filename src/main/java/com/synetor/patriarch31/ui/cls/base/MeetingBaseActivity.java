/*
 * Base for meeting screens that show the local student camera in a SurfaceView and release it once
 * 15 seconds pass without another startCamera call. Each startCamera restarts that release timer
 * and sets up the surface only when the started flag is clear. realseCamera clears the flag,
 * releases the camera through the surface callback, cancels any pending timer and hides the view.
 * The flag, callback and timer are shared by these three methods, and onDestroy releases
 * everything. A helper also builds the member record for the local user.
 */
package com.synetor.patriarch31.ui.cls.base;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.patriarch31.R;
import com.melsatix.mycls.bean.MeetingMemberInfoDto;
import com.melsatix.mycls.utils.ClsConstants;
import com.melsatix.mycls.utils.clscamera.SurfaceViewStuCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class MeetingBaseActivity <V extends ViewDataBinding , VM extends BaseViewModel> extends
		OnlineTutorBaseActivity<V, VM>
{

	private String TAG = "MultiVideoconference";
	private SurfaceView mStuSurfaceView;
	public SurfaceViewStuCallback callback = null;
	public boolean hasStartCamera = false;
    protected List<MeetingMemberInfoDto> sMembers = new ArrayList<>();
    protected int ListenPeople;//监听进来的人以及人数
	public Handler handle = new Handler();
	public Runnable runnable = null;
	public long lastTime = 0;

	public void startCamera()
	{
		// Runs before the started check, so repeated calls keep pushing the release deadline
		// forward and act as a keep-alive.
		startDelayRealseCamera();
		if (hasStartCamera)
			return;
		hasStartCamera = true;

		// The view lookup and holder setup run on the UI thread, so startCamera may be called from
		// any thread.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					Log.i(TAG, "onPreviewFrame:startCamera");
					callback = new SurfaceViewStuCallback();
					mStuSurfaceView = (SurfaceView) findViewById(R.id.mul_surfaceView_student);
					SurfaceHolder holder = mStuSurfaceView.getHolder();
					callback = new SurfaceViewStuCallback();
					holder.addCallback(callback);
					holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
					mStuSurfaceView.setVisibility(View.VISIBLE);
				} catch (Exception   e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	public void realseCamera()
	{

		try
		{
			// Cleared before anything else, so the next startCamera sets the surface up again even
			// if the release below throws.
			hasStartCamera = false;
			if (callback != null)
			{
				Log.i(TAG, "onPreviewFrame:realseCamera");
				callback.releaseCamera();
			} else
			{
				Log.i(TAG, "onPreviewFrame:realseCamera callback==null");
			}
			if (runnable != null)
			{
				handle.removeCallbacks(runnable);
				runnable = null;
			}
			if (mStuSurfaceView != null)
			{
				mStuSurfaceView.setVisibility(View.INVISIBLE);
			}
		} catch (Exception  e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Cancels any pending release, stores the current time in lastTime and schedules realseCamera
	 * 15000 ms later on the activity's handler.
	 */
	public void startDelayRealseCamera()
	{
		try
		{
			if (runnable != null)
			{
				handle.removeCallbacks(runnable);
				runnable = null;
			}
			lastTime = System.currentTimeMillis();
			runnable = new Runnable()
			{
				@Override
				public void run()
				{
					realseCamera();
				}
			};
			handle.postDelayed(runnable, 15000);
		} catch (Exception  e)
		{
			e.printStackTrace();
		}
	}


	protected void onDestroy()
	{
		super.onDestroy();
		realseCamera();
	}

    protected MeetingMemberInfoDto getMySelfMember(boolean isListen) {
        // The local user is always marked as a speaker. Only the listen flag varies, and the
        // listener count comes from ListenPeople.
        boolean isSpeak = true;//默认发言人数
        String mNickName = ClsConstants.UserName;
        String mAccountId = ClsConstants.AccountID;
        return new MeetingMemberInfoDto(isSpeak, isListen, mNickName, mAccountId, ListenPeople);
    }
}
