package de.nornetix.boot.database.model;

import jakarta.persistence.metamodel.MappedSuperclassType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * metamodel class for {@link AbstractBaseEntity}
 *
 * @see AbstractBaseEntity
 */
@StaticMetamodel(AbstractBaseEntity.class)
public abstract class AbstractBaseEntity_ {
	/**
	 * These names must match the attribute names declared on AbstractBaseEntity exactly. They are
	 * usable as plain strings in criteria paths and queries.
	 */
	public static final String ID = "id";
	public static final String CREATED_BY = "createdBy";
	public static final String CREATED = "created";
	public static final String MODIFIED_BY = "modifiedBy";
	public static final String MODIFIED = "modified";
	/**
	 * The static volatile attribute fields below are filled in by the JPA provider when the
	 * persistence unit starts, and they stay null until then. The version attribute is a Long, and
	 * the created and modified attributes are OffsetDateTime values, matching the values produced
	 * by OffsetDateTimeProvider.
	 */
	public static final String VERSION = "version";

	/**
	 * mapping type for {@link AbstractBaseEntity}
	 *
	 * @see MappedSuperclassType
	 */
	public static volatile MappedSuperclassType<AbstractBaseEntity> class_;

	/**
	 * mapping type for the {@code id} attribute of {@link AbstractBaseEntity}
	 *
	 * @see SingularAttribute
	 */
	public static volatile SingularAttribute<AbstractBaseEntity, UUID> id;

	/**
	 * mapping type for the {@code createdBy} attribute of {@link AbstractBaseEntity}
	 *
	 * @see SingularAttribute
	 */
	public static volatile SingularAttribute<AbstractBaseEntity, String> createdBy;

	/**
	 * mapping type for the {@code created} attribute of {@link AbstractBaseEntity}
	 *
	 * @see SingularAttribute
	 */
	public static volatile SingularAttribute<AbstractBaseEntity, OffsetDateTime> created;

	/**
	 * mapping type for the {@code modifiedBy} attribute of {@link AbstractBaseEntity}
	 *
	 * @see SingularAttribute
	 */
	public static volatile SingularAttribute<AbstractBaseEntity, String> modifiedBy;

	/**
	 * mapping type for the {@code modified} attribute of {@link AbstractBaseEntity}
	 *
	 * @see SingularAttribute
	 */
	public static volatile SingularAttribute<AbstractBaseEntity, OffsetDateTime> modified;

	/**
	 * mapping type for the {@code version} attribute of {@link AbstractBaseEntity}
	 *
	 * @see SingularAttribute
	 */
	public static volatile SingularAttribute<AbstractBaseEntity, Long> version;
}
