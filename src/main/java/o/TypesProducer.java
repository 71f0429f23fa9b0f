/*
 * Fetches the type list from the repository's remote source and wraps it as a success. When the
 * fetch returns null, it builds a failure carrying a localized select-a-value error on the company
 * type field.
 */
package o;

public final class TypesProducer implements Producer {
    @Override
    public final Object invoke() {
        Result result;
        TypesRepository typesRepository = this.repository;
        TypeList fetchTypes = typesRepository.remote.fetchTypes();
        ContextHolder contextHolder = this.contextHolder;
        // Null is the only failure signal here; an exception from fetchTypes propagates to the
        // caller.
        if (fetchTypes != null) {
            result = (Result) new Result.Success<>(fetchTypes);
        } else {
            ErrorBuilder errorBuilder = new ErrorBuilder()
                    .addError((FormField) SubstitutionForm.Keys.COMPANY_TYPE.minimized, new ErrorMessage(contextHolder.context.getString(it.prima.R.string.substitution_form_error_select_value)));
            result = (Result) new Result.Failure<>(errorBuilder);
        }
        return result;
    }

    public TypesProducer(TypesRepository typesRepository, ContextHolder contextHolder) {
        this.repository = typesRepository;
        this.contextHolder = contextHolder;
    }

    private TypesRepository repository;
    private ContextHolder contextHolder;
}
