/*
 * Holds one permission name as a constant other code can reference.
 */
package pl.jalrelix.rozmowkianghis;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE=
      "pl.jalrelix.rozmowkiangpol.permission.C2D_MESSAGE";
  }
}
