/*
 * Date interval whose start is never after its end, with comparisons between periods and day
 * counts built on Data. qtdDias walks a copy of the start date forward one day at a time until it
 * reaches the end. qtdDiasIntersecao builds the overlapping sub-period and counts it the same way,
 * so both counts use the 30-day months of Data.proximaData.
 */
package util;

/* 
 Período possui atributos : dataInicial, dataFinal e o método toString.
 */

public class Periodo {

    private Data dataInicial;
    private Data dataFinal;

    /**
     * The arguments may come in either order: if di is not strictly before df they are swapped,
     * and equal dates give a period of zero days.
     */
    public Periodo(Data di, Data df) {
        if (di.anterior(df)) {
            this.dataInicial = di;
            this.dataFinal = df;
        } else {
            this.dataInicial = df;
            this.dataFinal = di;
        }
    }

    public String toString() {
        return this.getDataInicial().toString() + " - " + this.getDataFinal().toString();
    }

    public Data getDataInicial() {
        return this.dataInicial;
    }

    /**
     * The new start must be strictly before the current end; otherwise the period is left
     * unchanged and PeriodoInvalidoException is thrown.
     */
    public void setDataInicial(Data di) throws PeriodoInvalidoException {
        if (di.anterior(this.dataFinal)) {
            this.dataInicial = di;
        } else {
            throw new PeriodoInvalidoException();
        }
    }

    public Data getDataFinal() {
        return this.dataFinal;
    }

    /**
     * In the same way, the new end must be strictly after the current start.
     */
    public void setDataFinal(Data df) throws PeriodoInvalidoException {
        if (df.posterior(this.dataInicial)) {
            this.dataFinal = df;
        } else {
            throw new PeriodoInvalidoException();
        }
    }

    public boolean equals(Periodo p) {
        boolean equals = false;
        if (this.getDataInicial().equals(p.getDataInicial())
                && this.getDataFinal().equals(p.getDataFinal())) {
            equals = true;
        }
        return equals;
    }

    /**
     * Returns true only when this period ends strictly before p starts.
     */
    public boolean anterior(Periodo p) {
        boolean anterior = false;
        if (this.getDataFinal().anterior(p.getDataInicial())) {
            anterior = true;
        }
        return anterior;
    }

    public boolean posterior(Periodo p) {
        boolean posterior = false;
        if (this.getDataInicial().posterior(p.getDataFinal())) {
            posterior = true;
        }
        return posterior;
    }

    public boolean temIntersecao(Periodo p) {
        boolean temIntersecao = false;
        // Periods that share an end day count as intersecting, since neither is strictly before
        // the other.
        if (!this.anterior(p) && !this.posterior(p)) {
            temIntersecao = true;
        }
        return temIntersecao;
    }

    /**
     * Both ends are strict, so a period that shares its start or its end with p is not a
     * sub-period.
     */
    public boolean eSubPeriodo(Periodo p) {
        boolean eSubPeriodo = false;
        if (this.getDataInicial().posterior(p.getDataInicial())
                && this.getDataFinal().anterior(p.getDataFinal())) {
            eSubPeriodo = true;
        }
        return eSubPeriodo;
    }

    /**
     * Both ends are inclusive, so the start and end dates themselves lie inside the period.
     */
    public boolean estaNoPeriodo(Data d) {
        boolean estaNoPeriodo = false;
        if (!this.getDataInicial().posterior(d)
                && !this.getDataFinal().anterior(d)) {
            estaNoPeriodo = true;
        }
        return estaNoPeriodo;
    }
    
    public int qtdDias(){
        int i = 0; 
        // Uses a copy because proximaData moves the object it is called on forward. Counting on
        // dataInicial itself would shift the start of the period. Using 30-day months, 28/1 to 2/2
        // counts 4 days, and 28/1 to 31/1 counts 3.
        Data atual = new Data(this.dataInicial);
    	while(atual.anterior(this.dataFinal)){
    		i++;
    		atual = atual.proximaData();
    	}
    	return i;
    }
    
    public int qtdDiasIntersecao(Periodo p){
    	int resposta;
    	if(this.temIntersecao(p)){
    		if(this.equals(p))
    			resposta = p.qtdDias();
    		else{
    			Data di, df;
    			// The overlap starts at the later of the two starts and ends at the earlier of the
    			// two ends. If this runs from day 1 to day 10 of a month and p from day 5 to day
    			// 20, the overlap runs from day 5 to day 10 and counts 5 days.
    			if(p.dataInicial.anterior(this.dataInicial) || p.dataInicial.equals(this.dataInicial)){
    				di = this.dataInicial;
    			}
    			else
    				di = p.dataInicial;
    			
    			if(p.dataFinal.posterior(this.dataFinal) || p.dataFinal.equals(this.dataFinal)){
    				df = this.dataFinal;
    			}
    			else
    				df = p.dataFinal;
    			Periodo intersecao = new Periodo(di,df);
    			resposta = intersecao.qtdDias();
    		}
    		
    	}
    	else
    		resposta = 0;
    	
    	return resposta;
    }
}
