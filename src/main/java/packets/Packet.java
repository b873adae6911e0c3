/*
 * Holds a packet's type name and an optional payload, with data left null when absent.
 */
package packets;

public class Packet<T> {
    public String type;
    public T data;

    public Packet(String type) {
        this.type = type;
        this.data = null;
    }

    public Packet(String type, T data) {
        this.type = type;
        this.data = data;
    }
}
