/*
 * Defines integer codes that tag the type of each XMPP message. They are grouped in nested static
 * classes: MessageType for general and system notices, MeetingMessageType for meeting-room events,
 * and MessageTypeHandWrite for laser-pen and problem-list switching. A few online-status and
 * online-question codes sit on the outer class itself. Every code is a public static final int, a
 * compile-time constant, so it can be a case label in a switch. The groups' ranges interleave, and
 * none of the shown values repeats across them, so a new code must be checked against all four
 * places.
 */
package com.melsatix.mycls.msg;

/**
 * Only constants live here. Callers reach them through a nested class name, for example
 * XmppType.MeetingMessageType.MESSAGE_ROOM_JOIN, which is 410, or directly for the outer codes,
 * such as XmppType.MESSAGE_IsOnline, which is 190.
 */
public class XmppType {

	/**
	 * The declarations are not in numeric order. MESSAGE_JoinOrganization_Student is 911 but sits
	 * between 110 and 113, and MESSAGE_ARRANGE_CLASS is 204 but comes after 928. The last line is
	 * therefore not the highest value, and the whole class must be scanned before choosing a new
	 * code. MESSAGE_ONLINE_HandWriteBean is 300, just below the 326 to 392 values of
	 * MessageTypeHandWrite, while MeetingMessageType uses 410 to 493.
	 */
	public static class MessageType {
		/** 消息为系统通知消息 */
		public static final int MESSAGE_SYSTEM = 100;
		/** 认证审核 */
		public static final int MESSAGE_Examine_IDCertify = 101;

		/** 下课提醒 */
		public static final int MESSAGE_Class_Remind = 102;
		/** 推送最新版本 */
		public static final int MESSAGE_PUSHUPGRADEMSG = 103;
		/** 退课 */
		public static final int MESSAGE_EXIT = 105;
		/** 上课提醒 */
		public static final int MESSAGE_READYFORCLASS = 106;
		/** 加入班级申请 */
		public static final int MESSAGE_CLASSAPPLY = 107;
		/** 非在线问题老师进群时提示消息 */
		public static final int MESSAGE_SYSTEM_JOINORLEAVEVOICEMEET = 108;
		/** 未回复的问题会话的问题推送超过24小时，把问题进行下架并且推送 */
		public static final int MESSAGE_QUESTION_OUT_OF_DATE = 109;
		/** 发布非面授课(意见反馈等)问题后推送系统消息，告诉老师该问题需要老师回复统计 */
		public static final int MESSAGE_SYSTEM_TEA_STATUS = 110;
		/** 机构老师申请入职机构之后发推送 **/
		public static final int MESSAGE_JoinOrganization_Student = 911;
		/** 机构老师余额退款 */
		public static final int MESSAGE_Techer_Refund = 113;

		/** 在线问答作业布置点名 */
		public static final int MESSAGE_QUESTION_PUBLISH = 201;

		/** 退班 */
		public static final int MESSAGE_QUIT_CLASS = 207;
		/** 强制退课 */
		public static final int MESSAGE_FORCEQUIT_CLASS = 208;
		/** 强制退课 */
		public static final int MESSAGE_REMOVE_CLASS = 209;
		/** 请假 */
		public static final int MESSAGE_ASK_FOR_LEAVE = 210;
		/** 调课 */
		public static final int MESSAGE_LESSSON_CHANGE_TIME = 211;
		/*** 在线课堂挂断(拨号中途挂断) */
		public static final int MESSAGE_ONLINE_Reject_Call = 221;

		/** 作业布置*/
		public static final int MESSAGE_HomeWork_ASSIGN = 512;
		/** 机构活动更新，通知抢购 */
		public static final int MESSAGE_Activity_Publicity = 925;
		/** 活动中督促评价 */
		public static final int MESSAGE_Activity_UrgeRater = 928;

		/** 智能排课通知 **/
		public static final int MESSAGE_ARRANGE_CLASS = 204;
		/*** 课程综合服务点呼叫老师 */
		public static final int MESSAGE_LESSSON_CallHomeWork = 501;
		/*** 课程综合服务布置在线练习 */
		public static final int MESSAGE_LESSSON_Practice = 510;
		/*** 课程综合服务布置课前预习 */
		public static final int MESSAGE_LESSSON_Preview = 511;
		/*** 手写相关 */
		public static final int MESSAGE_ONLINE_HandWriteBean =300;
	}

	/**
	 * 会议消息类型
	 * 
	 * */
	public static class MeetingMessageType {
		/*** 加入房间 */
		public final static int MESSAGE_ROOM_JOIN = 410;
		/*** 用户加入方式，属于免费课课堂举手加入 */
		public final static int MESSAGE_ROOM_JOIN_Voice = 411;
		/*** 在线消息 */
		public final static int MESSAGE_ROOM_Online = 415;
		/*** 退出 房间 */
		public final static int MESSAGE_ROOM_QUIT = 420;
		/*** 电子白板 */
		public final static int MESSAGE_TICREC_BOARD = 425;
		/*** 屏幕共享 */
		public final static int MESSAGE_TICREC_SCREEN = 426;
		/*** 多媒体同步 */
		public final static int MESSAGE_TICREC_MEDIA = 427;
		/*** 文档同步 */
		public final static int MESSAGE_TICREC_PPT = 428;
		/*** 升降自由讨论台 */
		public final static int MESSAGE_TICREC_CAMERA = 429;
		/*** 上课解精 房间的状态转换,10  */
		public final static int MESSAGE_ROOM_Dismiss = 430;
		/*** 老师筛选,学生申请发言 */
		public final static int MESSAGE_ROOM_ApplySpeaking = 440;
		/*** 课件辅导抢答开始 */
		public static final int MESSAGE_ROOM_RobAnswerStart = 441;
		/*** 课件辅导抢答结束 */
		public static final int MESSAGE_ROOM_RobAnswerEnd = 442;
		/*** 老师设置学生身份，抢答 */
		public static final int MESSAGE_ROOM_Control_RobAnswer = 443;
		/*** 学生请求设置抢答 */
		public static final int MESSAGE_ROOM_StuReq_RobAnswer = 445;
		/*** 学生取消设置抢答 */
		public static final int MESSAGE_ROOM_StuNot_RobAnswer = 446;
		/*** 禁麦 */
		public static final int MESSAGE_ROOM_Gag = 450;
		/*** 老师批量解矫 */
		public static final int MESSAGE_ROOM_BatchSpeakState = 460;
		
		
		/*** 老师连接三方,开始给学生发监课消息 */
		public static final int MESSAGE_ROOM_MonitorStart= 470;
		/*** 学生上传直播图片的path */
		public static final int MESSAGE_ROOM_StuScreenImagePath= 471;
		/*** 学生上传缩略图片的path */
		public static final int MESSAGE_ROOM_Thumbnail= 472;
		/*** 学生进入还是离开其他学生的练习页面 */
		public static final int MESSAGE_ROOM_StuIntoOrLeavePractice= 473;
		/*** 老师发给学生，监课摄像头发送状态改变，如果因为中断推流要给学生推一个原因 */
		public static final int MESSAGE_ROOM_MonitorSizeChange= 474;
		/*** 老师辅导开始 */
		public static final int MESSAGE_ROOM_GuideStart = 476;
		/*** 老师辅导结束 */
		public static final int MESSAGE_ROOM_GuideEnd = 477;
		/*** 老师结束上课或者释放学生端的时候，要给学生发这个消息，结束掉学生的监课 */
		public static final int MESSAGE_ROOM_MonitorEnd= 480;
		/*** 视频state:启动老师的基础视频图像发布,把视频片段上传好给学生发送 */
		public static final int MESSAGE_ROOM_VideoStart = 490;
		/*** 视频end:停止视频 */
		public static final int MESSAGE_ROOM_VideoEnd = 491;
		/*** 视频contentimageurl视频发布后，把上传视频的缩略图也上传，然后把得到的路径传给学生 */
		public static final int MESSAGE_ROOM_VideoImagePath = 492;
		/*** 视频视频用base64上传 */
		public static final int MESSAGE_ROOM_VideoBase64 = 493;
	}
	
	
	/**
	 * 手写相关消息类型
	 * 
	 * */
	public static class MessageTypeHandWrite{
		/*** 激光笔位置 */
		public final static int MESSAGE_HandWrite_LaserPenPosition = 326;
		/*** 激光笔状态 */
		public final static int MESSAGE_HandWrite_LaserPenStop = 327;
		/*** 切换习题册类型1：同步作答, 2 滚动习题集，3 学生互评 */
		public final static int MESSAGE_HandWrite_SwitchProblemList1 = 390;
		/*** 切换习题册类型1：同步作答, 2 滚动习题集，3 学生互评 */
		public final static int MESSAGE_HandWrite_SwitchProblemList2 = 391;
		/*** 切换习题册类型1：同步作答, 2 滚动习题集，3 学生互评 */
		public final static int MESSAGE_HandWrite_SwitchProblemList3 = 392;
	}


	/**
	 * These two codes sit on the outer class rather than in a nested group. Together with the
	 * online-question codes below, they fill the 190 to 198 band, which no nested class uses.
	 */
	public static final int MESSAGE_IsOnline = 190;
	public static final int MESSAGE_OnlineState = 191;

	/**
	 * The four online-question codes take the consecutive values 195 to 198, in the order request
	 * sent, request answered, group info, cancellation. They share their band with 190 and 191, so
	 * matching on them must use exact values rather than a range check.
	 */
	public static final int MESSAGE_ONLINE_Qequest = 195;// 在线答疑请求发射通知
	public static final int MESSAGE_ONLINE_QequestReturn = 196;// 在线答疑请求回馈通知
	public static final int MESSAGE_ONLINE_QequestRoomInfo = 197;// 在线答疑群组信息[本地数据管理]
	public static final int MESSAGE_ONLINE_CancelQequest = 198;// 在线答疑取消发射通知
}
