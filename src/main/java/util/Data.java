/*
 * Calendar date with day, month and year, built either from three ints with range checks or from a
 * fixed-position string. Dates are ordered by year, then month, then day. proximaData steps
 * forward on a simplified calendar in which every month has 30 days, and Periodo relies on it to
 * count days.
 */
package util;

public class Data {

    private int dia;
    private int mes;
    private int ano;

    /**
     * The day must be 1 to 30, the month 1 to 12 and the year 1 to 9999. The first check that
     * fails throws, and the exception carries all three values.
     */
    public Data(int dia, int mes, int ano) throws DataInvalidaException {
        if (dia > 0 && dia < 31) {
            this.dia = dia;
        } else {
            throw new DataInvalidaException(dia, mes, ano);
        }
        if (mes > 0 && mes < 13) {
            this.mes = mes;
        } else {
            throw new DataInvalidaException(dia, mes, ano);
        }
        if (ano > 0 && ano < 10000) {
            this.ano = ano;
        } else {
            throw new DataInvalidaException(dia, mes, ano);
        }
    }

    /**
     * Reads fixed positions in the dd/mm/yyyy layout: characters 0-1 are the day, 3-4 the month
     * and 6-9 the year, and the separators are not checked. A string that is too short or has
     * non-digits gives DataEmFormatoInvalidoException, and unlike the int constructor no range
     * check is applied.
     */
    public Data(String s) throws DataEmFormatoInvalidoException {
        try {
            this.dia = Integer.parseInt(s.substring(0, 2));
            this.mes = Integer.parseInt(s.substring(3, 5));
            this.ano = Integer.parseInt(s.substring(6, 10));
        } catch (NumberFormatException e) {
            throw new DataEmFormatoInvalidoException(s);
        } catch (StringIndexOutOfBoundsException e) {
            throw new DataEmFormatoInvalidoException(s);
        }
    }

    // Copia de outra data, para avancar dias sem alterar a original
    Data(Data outra) {
        this.dia = outra.dia;
        this.mes = outra.mes;
        this.ano = outra.ano;
    }

    public int getAno() {
        return ano;
    }

    public int getDia() {
        return dia;
    }

    public int getMes() {
        return mes;
    }

    /**
     * The comparison is strict, so equal dates return false. The year decides first, then the
     * month, then the day.
     */
    public boolean anterior(Data t) {
        boolean retorno = false;
        if (this.ano < t.ano) {
            retorno = true;
        } else if(this.ano == t.ano && this.mes < t.mes){
            retorno = true;
        } else if(this.ano == t.ano && this.mes == t.mes && this.dia < t.dia){
            retorno = true;
        }
        return retorno;
    }

    /**
     * Returns true only when this date is strictly later than t.
     */
    public boolean posterior(Data t) {
        if (!this.anterior(t) && !this.equals(t)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean equals(Data t) {
        if (this.dia == t.dia
                && this.mes == t.mes
                && this.ano == t.ano) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Fields are not zero-padded, so a day below 10 prints as one digit and the text may not parse
     * back through the string constructor.
     */
    public String toString() {
        return new StringBuffer(String.valueOf(this.dia)).append("/").append(this.mes).append("/").append(this.ano).toString();
    }
    
    /**
     * Modifies this object and returns it rather than a new Data, so callers that must keep the
     * original pass a copy. Day 30 rolls over to day 1 of the next month, and day 30 of month 12
     * rolls over to day 1 of month 1 of the next year.
     */
    public Data proximaData(){
    	Data resposta = this;
    	if(this.dia < 30)
    		resposta.dia = this.dia + 1;
    	else if(this.mes < 12){
    		resposta.dia = 1;
    		resposta.mes = this.mes + 1;
    	}
    	else{
    		resposta.dia = 1;
    		resposta.mes = 1;
    		resposta.ano = this.ano + 1;
    	}
    	
    	return resposta;
    		
    }
}
