/*
 * Reply bean for a resource preview that reuses AuditListBean.ConBean as its single object field
 * instead of a type of its own.
 */
package com.dravovel.xlyt.Api.audit;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * 平台审核预览
 */
public class AuditPreviewBean extends AppBaseBean {

    /**
     * object : {"name":"主播123","content":"","header":""}
     */

    private AuditListBean.ConBean object;

    public AuditListBean.ConBean getObject() {
        return object;
    }

    public void setObject(AuditListBean.ConBean object) {
        this.object = object;
    }

}
