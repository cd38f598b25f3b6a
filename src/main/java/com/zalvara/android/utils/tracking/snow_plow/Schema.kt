package com.zalvara.android.utils.tracking.snow_plow

/**
 * The Kafka schemas events are filed under; the constant's name is the schema name.
 */
enum class Schema {
    generic_project_tracking_schema,
    digital_id_verification_tracking,
    app_banner_tracking,
    schema_photo_upload,
    cta_blocked_tracking,
    true_view_tracking,
}

/** The Snowplow (iglu) schema an event of this schema is sent under. */
fun Schema.mapSchema(): String = "iglu:com.zalvara/$name/jsonschema/1-0-0"
