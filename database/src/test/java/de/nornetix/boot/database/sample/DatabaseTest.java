/*
 * Boots a full Spring context with a nested application that supplies a fixed auditor. It then
 * checks auditing on saved articles, the match_against query function, and criteria queries built
 * on the metamodel, through the repository and the entity manager.
 */
package de.nornetix.boot.database.sample;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.nornetix.boot.database.auditing.OffsetDateTimeProvider;
import de.nornetix.boot.database.model.AbstractBaseEntity_;
import jakarta.persistence.EntityManager;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;

import java.time.Clock;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.AuditorAware;

@SpringBootTest
class DatabaseTest {

    @SpringBootApplication
    static class Application {

        /**
         * Every save reports "tester" as the user, so createdBy and modifiedBy can be asserted
         * exactly.
         */
        @Bean
        AuditorAware<String> auditor() {
            return () -> Optional.of("tester");
        }
    }

    @Autowired
    ArticleRepository articles;

    @Autowired
    EntityManager entityManager;

    @Test
    void offsetComesFromTheZoneAtThatInstant() {
        // The offset comes from the zone rules at the clock's instant: 10:00Z in summer gives
        // 12:00+02:00, and in winter 11:00+01:00.
        ZoneId berlin = ZoneId.of("Europe/Berlin");
        assertThat(new OffsetDateTimeProvider(Clock.fixed(Instant.parse("2026-07-01T10:00:00Z"), berlin)).getNow())
                .contains(OffsetDateTime.parse("2026-07-01T12:00+02:00"));
        assertThat(new OffsetDateTimeProvider(Clock.fixed(Instant.parse("2026-01-01T10:00:00Z"), berlin)).getNow())
                .contains(OffsetDateTime.parse("2026-01-01T11:00+01:00"));
    }

    @Test
    void auditingFillsAndUpdatesTheBaseEntity() throws InterruptedException {
        // The first save persists the entity: the id is generated, the version starts at 0, and
        // created equals modified because both come from one audit pass.
        Article article = articles.save(new Article("first", "text"));
        assertThat(article.getId()).isNotNull();
        assertThat(article.getVersion()).isZero();
        assertThat(article.getCreatedBy()).isEqualTo("tester");
        assertThat(article.getModifiedBy()).isEqualTo("tester");
        assertThat(article.getCreated()).isNotNull().isEqualTo(article.getModified());

        // The pause keeps the update's timestamp strictly later than the creation time, even on a
        // coarse clock.
        Thread.sleep(10);
        article.title = "second";
        // Saving the changed copy merges it, which raises the version to 1 and refreshes only the
        // modification fields.
        Article updated = articles.save(article);
        assertThat(updated.getVersion()).isEqualTo(1L);
        assertThat(updated.getCreated()).isEqualTo(article.getCreated());
        assertThat(updated.getModified()).isAfter(article.getCreated());
    }

    @Test
    void matchAgainstFindsTheTermInAnyColumnIgnoringCase() {
        // Only the first two rows contain the term, once in the title and once in the body with
        // other case.
        Article inTitle = articles.save(new Article("Spring Boot", "about starters"));
        Article inBody = articles.save(new Article("Notes", "a SPRING morning"));
        articles.save(new Article("Winter", "snow"));
        // Renders as lower(title) like lower(concat('%', ?, '%')) or the same test on body.
        assertThat(entityManager.createQuery(
                "from Article a where match_against(a.title, a.body, :term)", Article.class)
                .setParameter("term", "spring")
                .getResultList())
                .extracting(Article::getId)
                .containsExactlyInAnyOrder(inTitle.getId(), inBody.getId());
    }

    @Test
    void matchAgainstNeedsAColumnAndATerm() {
        // A lone argument leaves no column to search, so creating the query must fail with an
        // IllegalArgumentException naming the minimum.
        assertThatThrownBy(() -> entityManager.createQuery(
                "from Article a where match_against(:term)", Article.class))
                .isInstanceOf(IllegalArgumentException.class)
                .hasMessageContaining("at least 2 arguments");
    }

    @Test
    void metamodelServesCriteriaQueries() {
        Article article = articles.save(new Article("criteria", "query"));
        CriteriaBuilder builder = entityManager.getCriteriaBuilder();
        CriteriaQuery<Article> query = builder.createQuery(Article.class);
        // AbstractBaseEntity_ is the generated static metamodel; its id attribute, declared on the
        // mapped superclass, also serves paths from an Article root.
        query.where(builder.equal(query.from(Article.class).get(AbstractBaseEntity_.id), article.getId()));
        assertThat(entityManager.createQuery(query).getResultList())
                .extracting(Article::getId).containsExactly(article.getId());
    }
}
