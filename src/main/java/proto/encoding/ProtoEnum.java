/*
 * Lets an implementing value report its integer number through getNumber.
 */
package proto.encoding;

public interface ProtoEnum {
  int getNumber();
}
