package oms.mmc.type;

/**
 * An item that carries no data; {@link oms.mmc.holder.VoidHolder} binds it.
 */
public class PureType {
}
