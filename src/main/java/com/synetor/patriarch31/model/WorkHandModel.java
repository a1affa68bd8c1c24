/*
 * Declares the pending hand-in work operations, all reporting through SimpleListener: a paged
 * list, the detail and submission by pto_id, deleting a paper file, and distinguishPaper.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.simple.SimpleListener;

public interface WorkHandModel {
    void workWaitHandList(int pageNum, SimpleListener listener);

    void workWaitHandDetail(String pto_id, SimpleListener listener);

    void deletePaperFile(String paper_id, String file_id, SimpleListener listener);

    void distinguishPaper(String paper_id, String paper_isimage, SimpleListener listener);

    void submitWork(String pto_id, SimpleListener listener);

}
