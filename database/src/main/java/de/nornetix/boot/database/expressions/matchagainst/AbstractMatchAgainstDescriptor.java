/*
 * Base for self-rendering Hibernate query functions registered under MatchAgainst.FUNCTION_NAME.
 * It fixes the function kind, the argument check and the result type, and keeps the dialect so
 * that subclasses can choose their SQL.
 */
package de.nornetix.boot.database.expressions.matchagainst;

import org.hibernate.dialect.Dialect;
import org.hibernate.query.sqm.function.AbstractSqmSelfRenderingFunctionDescriptor;
import org.hibernate.query.sqm.function.FunctionKind;
import org.hibernate.query.sqm.produce.function.StandardArgumentsValidators;
import org.hibernate.query.sqm.produce.function.StandardFunctionReturnTypeResolvers;
import org.hibernate.type.BasicType;

public abstract class AbstractMatchAgainstDescriptor extends AbstractSqmSelfRenderingFunctionDescriptor {

    protected final Dialect dialect;

    protected AbstractMatchAgainstDescriptor(Dialect dialect, final BasicType<Boolean> returnType) {
        // Calls with fewer than two arguments are rejected, and invariant(returnType) types every
        // call as the given boolean, whatever the arguments are.
        super(MatchAgainst.FUNCTION_NAME, FunctionKind.NORMAL, StandardArgumentsValidators.min(2),
                StandardFunctionReturnTypeResolvers.invariant(returnType), null);
        this.dialect = dialect;
    }
}
