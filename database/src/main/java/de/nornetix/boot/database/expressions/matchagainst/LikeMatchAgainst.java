package de.nornetix.boot.database.expressions.matchagainst;

import java.util.List;

import org.hibernate.dialect.Dialect;
import org.hibernate.query.ReturnableType;
import org.hibernate.sql.ast.SqlAstTranslator;
import org.hibernate.sql.ast.spi.SqlAppender;
import org.hibernate.sql.ast.tree.SqlAstNode;
import org.hibernate.type.BasicType;

/**
 * Renders {@code match_against(column1, ..., columnN, term)} with SQL LIKE: true when at least one
 * of the columns contains the term, ignoring case. The last argument is the term, and stays a bound
 * parameter where it is one.
 */
public class LikeMatchAgainst extends AbstractMatchAgainstDescriptor {

    public LikeMatchAgainst(Dialect dialect, final BasicType<Boolean> returnType) {
        super(dialect, returnType);
    }

    @Override
    public void render(SqlAppender sqlAppender, List<? extends SqlAstNode> arguments,
            ReturnableType<?> returnType, SqlAstTranslator<?> walker) {
        // concat() rather than || so that MariaDB, where || is a logical or, reads it the same way.
        final SqlAstNode term = arguments.get(arguments.size() - 1);
        sqlAppender.appendSql('(');
        // Every argument but the last is a column, and each becomes one LIKE test joined by or.
        // For columns c1 and c2 and term t this renders (lower(c1) like lower(concat('%',t,'%'))
        // or lower(c2) like lower(concat('%',t,'%'))).
        for (int i = 0; i < arguments.size() - 1; i++) {
            if (i > 0) {
                sqlAppender.appendSql(" or ");
            }
            sqlAppender.appendSql("lower(");
            arguments.get(i).accept(walker);
            sqlAppender.appendSql(") like lower(concat('%',");
            // The term is rendered once per column, so a bound term appears once for each column.
            term.accept(walker);
            sqlAppender.appendSql(",'%'))");
        }
        sqlAppender.appendSql(')');
    }
}
