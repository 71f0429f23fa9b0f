package o;

/**
 * Runs one suspending action and resumes the given continuation when it completes.
 */
public interface SaveDocumentsUploadWorkerProgressserializer {
    Object execute(registerSessionCallback<? super getGlEsVersion> continuation);
}
