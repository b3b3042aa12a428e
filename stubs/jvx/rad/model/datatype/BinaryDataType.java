package jvx.rad.model.datatype;

/**
 * Stand-in for the host framework's binary data type.
 */
public class BinaryDataType
{
}
