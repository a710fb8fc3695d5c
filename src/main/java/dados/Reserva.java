/*
 * Holds a reservation's Periodo and guest count, both changeable through setters; the repositories
 * find, remove and compare reservations by that period.
 */
package dados;

import util.Periodo;

public class Reserva {
	private Periodo periodo;
	private int numeroDeHospedes;
	
	public Reserva(Periodo p, int numeroDeHospedes) {
		this.numeroDeHospedes = numeroDeHospedes;
		this.periodo = p;
	}
	public int getNumeroHospedes(){
		return this.numeroDeHospedes;
	}
	public Periodo getPeriodo() {
		return this.periodo;
	}
	public void setPeriodo(Periodo p) {
		this.periodo = p;
	}
	public void setNumeroHospedes(int n) {
		this.numeroDeHospedes = n;
	}
	

}
