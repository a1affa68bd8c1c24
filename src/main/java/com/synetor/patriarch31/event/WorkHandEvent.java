package com.synetor.patriarch31.event;

import com.synetor.patriarch31.def.WorkHandDef;

/**
 * Posted when the hand-in state of a handwritten homework changes; the status is one of
 * {@link WorkHandDef}.
 */
public class WorkHandEvent {

    private String templateId;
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
     * The text shown for the status, as WorkHandDef describes each code.
     */
    public String getStatusName() {
        if (WorkHandDef.STATUS_UPLOAD_EMPTY.equals(status)) {
            return "没上传任何作品";
        } else if (WorkHandDef.STATUS_UPLOAD_PART.equals(status)) {
            return "上传了部分作品";
        } else if (WorkHandDef.STATUS_UPLOAD_ALL.equals(status)) {
            return "作品全部上传";
        } else if (WorkHandDef.STATUS_SUBMITTED.equals(status)) {
            return "作品已提交";
        }
        return "";
    }
}
