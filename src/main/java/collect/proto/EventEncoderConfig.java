/*
 * ValueEncoder for EventData with a shared INSTANCE. Its static block describes three proto
 * fields, tags 1 to 3, each as a FieldSpec keyed by the ProtoField annotation type and built in
 * tag order.
 */
package collect.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.FieldDescriptorBuilder;
import fields.FieldSpec;
import fields.FieldSpecs;

public final class EventEncoderConfig implements ValueEncoder {
    public static final EventEncoderConfig INSTANCE = new EventEncoderConfig();

    static {
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // Each following tag is set on the builder that e_2.n returns for the previous spec, so
        // the steps cannot be reordered.
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 2;
        fieldDescriptorBuilder = androidx.activity.e_2.n(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder.tag = 3;
        FieldSpecs.accept(FieldSpec.of(ProtoField.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EventData eventData = (EventData) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
