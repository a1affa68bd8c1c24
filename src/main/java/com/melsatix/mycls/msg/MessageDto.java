package com.melsatix.mycls.msg;

/**
 * Classroom command exchanged with the teacher client as the JSON body of an IM custom element:
 * Type is the command code (see XmppType), TxAccount the comma-separated target accounts (empty
 * for everyone), From the sender's account.
 */
public class MessageDto {

    /**
     * Field names keep their capital letters; where the JSON is mapped by field name, each name is
     * its key.
     */
    private int Type;
    private String Body;
    private String TxAccount;
    private String From;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getTxAccount() {
        return TxAccount;
    }

    public void setTxAccount(String txAccount) {
        TxAccount = txAccount;
    }

    public String getFrom() {
        return From;
    }

    public void setFrom(String from) {
        From = from;
    }

    @Override
    public String toString() {
        // For logging only; null fields print as "null".
        return "MessageDto{Type=" + Type + ", Body=" + Body + ", TxAccount=" + TxAccount + ", From=" + From + "}";
    }
}
