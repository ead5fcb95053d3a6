/*
 * Adds the match_against query function to Hibernate at boot. It reads the dialect, the function
 * registry and the type registry from the contributions, then resolves the standard boolean type.
 * Finally it registers a LikeMatchAgainst descriptor under FUNCTION_NAME so that queries can call
 * it.
 */
package de.nornetix.boot.database.expressions.matchagainst;

import org.hibernate.boot.model.FunctionContributions;
import org.hibernate.boot.model.FunctionContributor;
import org.hibernate.dialect.Dialect;
import org.hibernate.query.sqm.function.SqmFunctionRegistry;
import org.hibernate.type.BasicType;
import org.hibernate.type.BasicTypeRegistry;
import org.hibernate.type.StandardBasicTypes;

public class MatchAgainst implements FunctionContributor {

    public static final String FUNCTION_NAME = "match_against";

    @Override
    public void contributeFunctions(
        final FunctionContributions functionContributions) {

        final Dialect dialect = functionContributions.getDialect();
        final SqmFunctionRegistry functionRegistry = functionContributions.getFunctionRegistry();
        final BasicTypeRegistry typeRegistry =
                functionContributions
                        .getTypeConfiguration()
                        .getBasicTypeRegistry();
        // The boolean type is resolved from this registry and handed to the descriptor as its
        // fixed result type.
        BasicType<Boolean> booleanType =
            typeRegistry.resolve(StandardBasicTypes.BOOLEAN);

        // every dialect currently uses the LIKE based implementation
        switch (dialect) {
            default:
                // The dialect is passed on to the descriptor's protected field, where the
                // rendering subclass can read it.
                functionRegistry.register(
                    FUNCTION_NAME,
                    new LikeMatchAgainst(dialect, booleanType)
                );
        }
    }

}
