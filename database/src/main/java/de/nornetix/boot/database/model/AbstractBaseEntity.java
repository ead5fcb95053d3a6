/*
 * Holds the identity, versioning and audit columns for every subclass entity. JPA writes each
 * field directly and the class offers only getters, so the values appear only after a save or
 * load.
 */
package de.nornetix.boot.database.model;

import jakarta.persistence.EntityListeners;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Base class for entities with a generated {@link UUID} id, an optimistic-lock version, and the
 * creation and last modification time and user, filled by Spring Data JPA auditing.
 *
 * @see AbstractBaseEntity_
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class AbstractBaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.UUID)
    private UUID id;

    @CreatedBy
    private String createdBy;

    @CreatedDate
    private OffsetDateTime created;

    @LastModifiedBy
    private String modifiedBy;

    @LastModifiedDate
    private OffsetDateTime modified;

    /**
     * The first save sets it to 0 and each update raises it by one, as the tests check; an update
     * from a stale copy fails.
     */
    @Version
    private Long version;

    public UUID getId() {
        return id;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public OffsetDateTime getCreated() {
        return created;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public OffsetDateTime getModified() {
        return modified;
    }

    public Long getVersion() {
        return version;
    }
}
