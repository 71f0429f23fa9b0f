/*
 * Migration registered with versions 1 and 2 that copies rows from three document tables into a
 * new DocumentEntity table keyed by url, then drops the old tables.
 */
package o;

public final class DocumentMigration extends SchemaMigration {

  @ConstructorAnnotation
  public DocumentMigration() {
    super(1, 2);
  }

  @Override
  public final void migrate(SqlDatabase db) {
    Utility.requireNonNull(db, "");
    db.execSql("CREATE TABLE DocumentEntity (url TEXT NOT NULL, absoluteFilePath TEXT NOT NULL, isUserDocument INTEGER NOT NULL, PRIMARY KEY(url))");
    // Rows without a path are skipped, and CommonDocument rows get isUserDocument 0 while the
    // other two tables get 1.
    db.execSql("INSERT INTO DocumentEntity SELECT url, absoluteFilePath, 0 FROM CommonDocument WHERE absoluteFilePath IS NOT NULL");
    db.execSql("INSERT INTO DocumentEntity SELECT url, absoluteFilePath, 1 FROM CoverageCertificate WHERE absoluteFilePath IS NOT NULL");
    db.execSql("INSERT INTO DocumentEntity SELECT url, absoluteFilePath, 1 FROM InsuranceDocument WHERE absoluteFilePath IS NOT NULL");
    db.execSql("DROP TABLE CommonDocument");
    db.execSql("DROP TABLE CoverageCertificate");
    db.execSql("DROP TABLE InsuranceDocument");
  }
}
