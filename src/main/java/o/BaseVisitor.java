/*
 * Visitor base whose Literal, Table and Statement methods forward to a visit overload, while every
 * other node kind returns null. Only visitNode(Literal), visitElement(Expression) and
 * visit(Reference) can be overridden; the rest are final.
 */
package o;

public class BaseVisitor<R, D> implements Visitor<R, D> {
    @Override
    public R visitNode(Literal literal, D d) {
        // The target overload is chosen at compile time from Literal's static type, so overriding
        // that overload changes what this returns.
        return visit(literal, d);
    }

    @Override
    public final R visitNode(Table table, D d) {
        return visit(table, d);
    }

    @Override
    public final R visitElement(Statement statement, D d) {
        return visit(statement, d);
    }

    @Override
    public final R visitDescribed(Described described, D d) {
        return null;
    }

    @Override
    public final R visitElement(Query query, D d) {
        return null;
    }

    @Override
    public R visitElement(Expression expression, D d) {
        return null;
    }

    @Override
    public final R visitBinary(Binary binary, D d) {
        return null;
    }

    @Override
    public final R visit(Unary unary, D d) {
        return null;
    }

    @Override
    public final R visit(Dimension dimension, D d) {
        return null;
    }

    @Override
    public final R visit(Call call, D d) {
        return null;
    }

    @Override
    public R visit(Reference reference, D d) {
        return null;
    }

    @Override
    public final R visitNode(Assignment assignment, D d) {
        return null;
    }

    @Override
    public final R visitNode(Block block, D d) {
        return null;
    }
}
