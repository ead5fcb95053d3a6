package de.nornetix.boot.database.auditing;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * Enables Spring Data JPA auditing with an {@link OffsetDateTimeProvider}, so that the
 * {@link java.time.OffsetDateTime} fields of auditable entities are filled. The user comes from the
 * application's own {@link org.springframework.data.domain.AuditorAware} bean.
 */
@AutoConfiguration
@EnableJpaAuditing(dateTimeProviderRef = "offsetDateTimeProvider")
public class AuditingAutoConfiguration {

    /**
     * The bean name must match dateTimeProviderRef above, so renaming this method means changing
     * that reference too.
     */
    @Bean
    public OffsetDateTimeProvider offsetDateTimeProvider() {
        return new OffsetDateTimeProvider();
    }
}
