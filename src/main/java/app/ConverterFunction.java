/*
 * Adapts a Converter to the getStagedSessionErrorCode interface: invoke casts its argument to Item
 * and hands it to Converter.access$1000.
 */
package app;

import o.getStagedSessionErrorCode;

class ConverterFunction implements getStagedSessionErrorCode {
    private final Converter converter;

    @Override
    public Object invoke(Object item) {
        return Converter.access$1000(this.converter, (Item) item);
    }

    public ConverterFunction(Converter converter) {
        this.converter = converter;
    }
}
