/*
 * Marker interface that lets different request payloads be passed around as one type.
 */
package app.callToAction.model

interface RelationshipPostData
