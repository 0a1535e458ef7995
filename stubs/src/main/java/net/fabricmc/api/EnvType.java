// Stand-in for the loader's side enum.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
