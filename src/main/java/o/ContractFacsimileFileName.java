package o;

/**
 * Every call returns the same constant PDF file name.
 */
public final class ContractFacsimileFileName implements FileNameProvider {

    @Injectable
    public ContractFacsimileFileName() {
        super();
    }

    @Override
    public final String getFileName() {
        return "insurance_contract_fac_simile.pdf";
    }
}
