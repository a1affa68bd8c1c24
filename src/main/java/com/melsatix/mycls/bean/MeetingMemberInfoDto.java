/*
 * Describes one meeting member: two permission flags, a display name, a VoIP account, an account
 * ID and a listener count. setNameVoipAccount fills the last four from one comma-separated string,
 * which strToListNoHost splits. The flags are set only through the constructor or their setters,
 * and that method leaves them alone.
 */
package com.melsatix.mycls.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingMemberInfoDto {

    public MeetingMemberInfoDto() {

    }

    public MeetingMemberInfoDto(boolean canPreAnswer, boolean canSpeak, String name, String voipAccount, int listenPeople) {
        CanPreAnswer = canPreAnswer;
        CanSpeak = canSpeak;
        Name = name;
        VoipAccount = voipAccount;
        ListenPeople = listenPeople;
    }

    public boolean isCanSpeak() {
        return CanSpeak;
    }

    public void setCanSpeak(boolean canSpeak) {
        CanSpeak = canSpeak;
    }

    private boolean CanPreAnswer;
    private boolean CanSpeak;
    private String Name;
    private String VoipAccount;
    private String AccountID;
    /**
     * -1 is also what setNameVoipAccount writes whenever the string has fewer than four parts.
     */
    private int ListenPeople = -1;

    /**
     * Fields are chosen by part count. With 0 parts, every field is set to "" and ListenPeople to
     * -1. With 1 to 3 parts, the fields fill in order. With 4 parts, the last one is parsed as the
     * count. With more than 4, the last three parts are the VoIP account, account ID and count,
     * and every earlier part is rejoined with commas as the name. For example, "Li,Wei,v1,a1,5"
     * gives Name "Li,Wei", VoipAccount "v1", AccountID "a1", ListenPeople 5. A count that is not
     * numeric throws NumberFormatException.
     */
    public void setNameVoipAccount(String nameVoipAccount) {
        List<String> str = strToListNoHost(nameVoipAccount);
        if (str.size() == 0) {
            Name = "";
            VoipAccount = "";
            AccountID = "";
            ListenPeople = -1;
        } else if (str.size() == 1) {
            Name = str.get(0);
            VoipAccount = "";
            AccountID = "";
            ListenPeople = -1;
        } else if (str.size() == 2) {
            Name = str.get(0);
            VoipAccount = str.get(1);
            AccountID = "";
            ListenPeople = -1;
        } else if (str.size() == 3) {
            Name = str.get(0);
            VoipAccount = str.get(1);
            AccountID = str.get(2);
            ListenPeople = -1;
        } else if (str.size() == 4) {
            Name = str.get(0);
            VoipAccount = str.get(1);
            AccountID = str.get(2);
            ListenPeople = Integer.parseInt(str.get(3));
        } else if (str.size() > 4) {
            String tempname = "";
            // The loop covers indices 0 to size-4, and only the last of these gets no trailing
            // comma. For size 5: i=0 gives "Li,", then i=1 gives "Li,Wei".
            for (int i = 0; i < str.size() - 3; i++) {
                if (i == str.size() - 4) {
                    tempname = tempname + str.get(i);
                } else {
                    tempname = tempname + str.get(i) + ",";
                }
            }
            Name = tempname;
            VoipAccount = str.get(str.size() - 3);
            AccountID = str.get(str.size() - 2);
            ListenPeople = Integer.parseInt(str.get(str.size() - 1));
        }
    }


    private List<String> strToListNoHost(String str) {
        List<String> result = new ArrayList<>();
        // Null or empty input returns an empty list. String.split drops trailing empty parts, so
        // "a,b," gives 2 parts, but "a,,b" keeps its empty middle part.
        if (!TextUtils.isEmpty(str)) {
            String[] strs = str.split(",");
            for (int i = 0; i < strs.length; i++) {
                result.add(strs[i]);
            }
        }
        return result;
    }

    public int getListenPeople() {
        return ListenPeople;
    }

    public void setListenPeople(int listenPeople) {
        ListenPeople = listenPeople;
    }

    public String getName() {
        return Name;
    }

    public String getVoipAccount() {
        return VoipAccount;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setVoipAccount(String voipAccount) {
        VoipAccount = voipAccount;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public boolean isCanPreAnswer() {
        return CanPreAnswer;
    }

    public void setCanPreAnswer(boolean canPreAnswer) {
        CanPreAnswer = canPreAnswer;
    }

    @Override
    public String toString() {
        return "MeetingMemberInfoDto [CanPreAnswer=" + CanPreAnswer + ", CanSpeak=" + CanSpeak + ", Name=" + Name
                + ", VoipAccount=" + VoipAccount + ", AccountID=" + AccountID + ", ListenPeople=" + ListenPeople
                + "]";
    }

}
