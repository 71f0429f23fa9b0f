package o;

import java.io.File;

public interface SubstitutionFormViewModelModule {
    Object writeFile(String str, ResultCallback<? super File> callback);
}
