/*
 * Supplies the constant file name used for the contract facsimile PDF.
 */
package o;

import javax.inject.Inject;

public final class ContractFacsimileFileName implements FileNameProvider {

    @Inject
    public ContractFacsimileFileName() {
        super();
    }

    @Override
    public final String getFileName() {
        return "insurance_contract_fac_simile.pdf";
    }
}
