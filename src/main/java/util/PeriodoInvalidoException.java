/*
 * Checked exception thrown when a Periodo setter would put the start on or after the end.
 */
package util;

public class PeriodoInvalidoException extends Exception {

    public PeriodoInvalidoException() {
        super("O Período é Invalido");
    }
}
