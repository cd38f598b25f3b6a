package app.relationship

/**
 * The relationship repository the profile cards and detail screens are handed; ProfileDetailModule
 * binds it as their [RelationshipRepository]. Its implementation, which the module builds from the
 * request API, the relationship and profile stores, the request body preparer and the error labels,
 * waits for those classes (declared nowhere yet), so for now only the type stands.
 */
abstract class RelationshipRepository2 : RelationshipRepository
