/*
 * Spring Data generates this repository; its save() triggers the auditing the tests check.
 */
package de.nornetix.boot.database.sample;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ArticleRepository extends JpaRepository<Article, UUID> {
}
