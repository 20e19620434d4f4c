package com.lorlenia.report

/**
 * One user action for the behaviour report: what was done (action_type, a ReportActionType
 * value), to what kind of item (item_type) and which item (origin_item_id), how long it lasted in
 * ms (action_duration) and free extra fields. action_time is the moment the entity was built.
 * ReportManager.action sends it as JSON under these field names.
 */
class ReportActionEntity {
    var action_type = ReportActionType.UNKNOW.value
    var item_type = 0
    var origin_item_id = 0L
    var action_duration = 0L
    var action_time = System.currentTimeMillis()
    var extra: Map<String, Any?>? = null
}
