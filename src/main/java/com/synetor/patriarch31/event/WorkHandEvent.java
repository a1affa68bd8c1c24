package com.synetor.patriarch31.event;

import com.synetor.patriarch31.def.WorkHandDef;

/**
 * Posted when the hand-in state of a handwritten homework changes; the status is one of
 * {@link WorkHandDef}.
 */
public class WorkHandEvent {

    private String templateId;
    /**
     * Keep this annotation so callers are held to the WorkHandDef values.
     */
    @WorkHandDef.status
    private String status;

    public WorkHandEvent(String templateId, @WorkHandDef.status String status) {
        this.templateId = templateId;
        this.status = status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The text shown for the status: none, some or all pages uploaded, or submitted (WorkHandDef).
     */
    public String getStatusName() {
        // The constant comes first, so a null status is compared without throwing.
        if (WorkHandDef.STATUS_UPLOAD_EMPTY.equals(status)) {
            return "未上传";
        } else if (WorkHandDef.STATUS_UPLOAD_PART.equals(status)) {
            return "部分上传";
        } else if (WorkHandDef.STATUS_UPLOAD_ALL.equals(status)) {
            return "全部上传";
        } else if (WorkHandDef.STATUS_SUBMITTED.equals(status)) {
            return "已提交";
        }
        // Reached for a null or unknown status, so nothing is shown for it.
        return "";
    }
}
