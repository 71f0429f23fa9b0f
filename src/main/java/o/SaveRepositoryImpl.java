/*
 * Repository that answers getSummary by forwarding the id and continuation unchanged to its
 * SaveDataSource's load and returning whatever that produces.
 */
package o;

public final class SaveRepositoryImpl implements SaveRepository {
    private final SaveDataSource dataSource;

    @Inject
    public SaveRepositoryImpl(SaveDataSource saveDataSource) {
        Intrinsics.checkNotNullParameter(saveDataSource, "");
        this.dataSource = saveDataSource;
    }

    @Override
    public final Object getSummary(String str, Continuation<? super Result<? extends SaveRepository.Item, Unit>> continuation) {
        return this.dataSource.load(str, continuation);
    }
}
