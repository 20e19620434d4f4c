package com.lorlenia.report

/**
 * Unset address levels stay empty strings, never null.
 */
class ReportAdreeEntity {
    var country = ""//国
    var province = ""//省
    var city = ""//市
    var district = ""//区
}
