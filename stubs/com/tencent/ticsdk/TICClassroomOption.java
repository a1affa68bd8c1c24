// Stand-in for the TIC SDK's TICClassroomOption (classroom host, plain stand-in): the room id,
// role, auto switches and listeners of a classroom join. The whiteboard is always on and no
// recording starts by itself (the options the app sets have no switch for them); the app sets no
// classroom IM listener, and the stand-in room sends no member status events.
package com.tencent.ticsdk;

import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ticsdk.listener.IClassEventListener;
import com.tencent.ticsdk.listener.IClassroomIMListener;

public class TICClassroomOption extends ILiveRoomOption {

    public enum Role {
        STUDENT, TEACHER
    }

    private int roomId;
    private String controlRole;
    private boolean autoSpeaker = true;
    private boolean autoCamera;
    private boolean autoMic;
    private Role role = Role.STUDENT;
    private IClassEventListener classEventListener;

    public TICClassroomOption setRoomId(int roomId) {
        this.roomId = roomId;
        return this;
    }

    public TICClassroomOption controlRole(String controlRole) {
        this.controlRole = controlRole;
        return this;
    }

    public TICClassroomOption autoSpeaker(boolean autoSpeaker) {
        this.autoSpeaker = autoSpeaker;
        return this;
    }

    public TICClassroomOption setRole(Role role) {
        this.role = role;
        return this;
    }

    public TICClassroomOption autoCamera(boolean autoCamera) {
        this.autoCamera = autoCamera;
        return this;
    }

    public TICClassroomOption autoMic(boolean autoMic) {
        this.autoMic = autoMic;
        return this;
    }

    public TICClassroomOption setRoomMemberStatusLisenter(ILiveMemStatusLisenter lisenter) {
        return this;
    }

    public TICClassroomOption setClassEventListener(IClassEventListener listener) {
        this.classEventListener = listener;
        return this;
    }

    public int getRoomId() {
        return roomId;
    }

    public Role getRole() {
        return role;
    }

    public boolean isAutoRecord() {
        return false;
    }

    public boolean isAutoCamera() {
        return autoCamera;
    }

    public boolean isEnableWhiteboard() {
        return true;
    }

    public IClassEventListener getClassEventListener() {
        return classEventListener;
    }

    public IClassroomIMListener getClassroomIMListener() {
        return null;
    }

    @Override
    public String toString() {
        return "TICClassroomOption{roomId=" + roomId + ", controlRole=" + controlRole + ", role=" + role
                + ", autoSpeaker=" + autoSpeaker + ", autoCamera=" + autoCamera + ", autoMic=" + autoMic + "}";
    }
}
