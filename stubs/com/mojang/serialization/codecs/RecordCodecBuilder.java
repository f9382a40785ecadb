// Stand-in for DataFixerUpper's RecordCodecBuilder: one field of a record's codec.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private Map<?, ?> encodeField(O value) {
        return (Map<?, ?>) codec.encode(getter.apply(value));
    }

    public static final class Instance<O> {
        /**
         * Only three-field groups exist here; DataFixerUpper has group overloads for one to
         * sixteen fields.
         */
        public <F1, F2, F3> BiFunction<Instance<O>, Function3<F1, F2, F3, O>, MapCodec<O>> group(
                RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second, RecordCodecBuilder<O, F3> third) {
            return (instance, constructor) -> new MapCodec<>(input -> constructor.apply(first.codec.decode(input),
                    second.codec.decode(input), third.codec.decode(input)), value -> {
                Map<Object, Object> map = new LinkedHashMap<>();
                for (RecordCodecBuilder<O, ?> field : List.of(first, second, third)) {
                    map.putAll(field.encodeField(value));
                }
                return map;
            });
        }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 first, T2 second, T3 third);
    }
}
