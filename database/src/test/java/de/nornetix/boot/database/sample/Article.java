/*
 * Minimal entity for the tests; its table gets the inherited audit columns besides title and body.
 */
package de.nornetix.boot.database.sample;

import de.nornetix.boot.database.model.AbstractBaseEntity;
import jakarta.persistence.Entity;

@Entity
public class Article extends AbstractBaseEntity {

    public String title;

    public String body;

    /**
     * JPA needs a no-argument constructor to create loaded instances.
     */
    protected Article() {
    }

    public Article(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
