/*
 * Serializes an address record as three named fields through an object writer, with name and code
 * written as values and address as a number. One shared instance serves all callers and keeps no
 * state beyond the static field keys.
 */
package app.launcher;

import java.io.IOException;

public final class AddressJsonWriter implements Encoder2 {
    public static final AddressJsonWriter INSTANCE = new AddressJsonWriter();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    public AddressJsonWriter() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AddressRecord record = (AddressRecord) obj;
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        // The record is read through the implementation class's fields, so any record that is not
        // an AddressRecordImpl fails with ClassCastException.
        objectWriter.addValue(NAME_KEY, ((AddressRecordImpl) record).name);
        objectWriter.addValue(CODE_KEY, ((AddressRecordImpl) record).code);
        objectWriter.addNumber(ADDRESS_KEY, ((AddressRecordImpl) record).address);
    }
}
