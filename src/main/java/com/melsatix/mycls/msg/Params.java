/*
 * Holds string identifiers for classroom and general messages in two inner classes. Each
 * constant's value is exactly its own name, so a received string can be compared against them with
 * equals.
 */
package com.melsatix.mycls.msg;

public class Params {
	
	/**
	 * The inner classes are not static, but their fields are compile-time constants, so they are
	 * read as Params.ClassRoomMessage.ClassRoomDirect without creating an instance.
	 */
	public class ClassRoomMessage{
		/**
		 * 在线课堂开始
		 */
		public final static String ClassRoomDirect="ClassRoomDirect";
		/**
		 * 在线课堂结束
		 */
		public final static String ClassRoomEnd = "ClassRoomEnd";
		/**
		 * 监课开始
		 */
		public final static String ClassRoomMonitorStart="ClassRoomMonitorStart"; 
		/**
		 * 老师连接三方摄像头这给学生发送的消息
		 */
		public final static String ClassRoomCameraStart="ClassRoomCameraStart";
	}
	
	public class Message{
		/**
		 * 分组成员增加
		 */
		public final static String MessageGroup="MessageGroup";
		/**
		 * 教师上下线
		 */
		public final static String MESSAGEONLINESTATUS = "MESSAGEONLINESTATUS";
		
		/**
		 * 系统广播
		 */
		public final static String MESSAGEBROADCAST = "MESSAGEBROADCAST";
		
		/**
		 * 在线答疑老师点名
		 */
		public final static String MESSAGE_ONLINE_CALL_QUESTION = "MESSAGE_ONLINE_CALL_QUESTION";

	}
}
