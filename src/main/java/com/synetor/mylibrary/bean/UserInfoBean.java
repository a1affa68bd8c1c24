/*
 * Process-wide, in-memory holder of the logged-in user's ids, tokens, current student and avatar
 * path, reached through a lazily created singleton. Getters return the fields as stored, null
 * included, and setters overwrite them without checks. Every caller of getInstance therefore sees
 * the same values until one of them changes them. Nothing in this class writes the data to
 * storage.
 */
package com.synetor.mylibrary.bean;

/**
 * 登录用户的信息，登录/注册成功后填好交给 UserInfoUtil.saveUserData 保存
 */
public class UserInfoBean {
    private static UserInfoBean instance;

    private String userId;          //账号ID
    private String phone;           //手机号
    private String token;
    private String imid;            //IM账号
    private String rongToken;       //融云token
    private String studentId;       //当前学生ID
    private String studentName;     //当前学生姓名
    private String headPath;        //头像

    /**
     * synchronized so that two threads calling at the same time cannot each create an instance and
     * end up holding different objects.
     */
    public static synchronized UserInfoBean getInstance() {
        if (instance == null) {
            instance = new UserInfoBean();
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }
}
