/*
 * Converts packets to and from a single-digit type code followed by a text payload. The static
 * block builds two mirror maps once. Decoding turns every failure into one shared error packet.
 * Encoding hands its result to a callback instead of returning it.
 */
package packets;

import java.util.HashMap;
import java.util.Map;

public class PacketCodec {
    public static final Map<String, Integer> typeCodes;
    public static final Map<Integer, String> codeTypes;
    public static final Packet<String> errorPacket;

    static {
        typeCodes = new HashMap<String, Integer>() {{
            put("open", 0);
            put("close", 1);
            put("ping", 2);
            put("pong", 3);
            put("message", 4);
            put("upgrade", 5);
            put("noop", 6);
        }};

        // Reverse lookup for decoding, built from typeCodes so the two maps always agree.
        codeTypes = new HashMap();
        for (Map.Entry<String, Integer> entry:typeCodes.entrySet()) {
            codeTypes.put(entry.getValue(), entry.getKey());
        }

        errorPacket = new Packet("error", "parser error");

    }

    public static Packet<String> decodePacket(String packet) {
        if (packet == null) return errorPacket;
        int typeCode;
        try {
            // getNumericValue gives -1 for a non-digit. An empty string throws and is also mapped
            // to -1.
            typeCode = Character.getNumericValue(packet.charAt(0));
        } catch (IndexOutOfBoundsException e) {
            typeCode = -1;
        }
        // With seven entries, valid codes are 0 to 6. For example, "4hello" decodes to type
        // message with data hello, while "9x" returns errorPacket.
        if (typeCode < 0 || typeCode >= codeTypes.size()) return errorPacket;
        if (packet.length() > 1) {
            return new Packet<>(codeTypes.get(typeCode), packet.substring(1));
        } else {
            return new Packet<>(codeTypes.get(typeCode));
        }
    }

    public static void encodePacket(Packet packet, EncodeCallback callback) {
        // Byte arrays are passed through unchanged, with no type prefix.
        if (packet.data instanceof byte[]) {
            callback.onEncoded(packet.data);
        } else {
            callback.onEncoded(typeCodes.get(packet.type) +
                    (packet.data != null ? String.valueOf(packet.data) : ""));
        }
    }

    public interface EncodeCallback<T> {
        void onEncoded(T data);
    }
}
