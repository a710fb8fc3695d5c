package util.excel;

import java.io.FileInputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import util.excel.exception.IOExcelException;
import util.excel.exception.SheetNotFoundException;

/**
 * Este bloco encapsula o HSSFWorkbook disponibilizado na API POI do Apache.
 * Realiza a manipulacao de um objeto org.apache.poi.hssf (como uma abstracao)
 * sem a necessidade das excecoes dos metodos da POI.
 * 
 */
public class ExcelWorkbook {

	private HSSFWorkbook hssfWorkbook;

	public ExcelWorkbook(String nomeDoArquivo) throws IOExcelException {
		try {
			FileInputStream fis = new FileInputStream(nomeDoArquivo);
			try {
				setHSSFWorkbook(new HSSFWorkbook(fis));
			} finally {
				// Runs whether parsing succeeds or throws, so the file handle is always released.
				fis.close();
			}
		} catch (IOException e) {
			// Every IOException, whether from opening, parsing or closing, gets this same message
			// about the file existing.
			throw new IOExcelException(
					"Erro ao ler um arquivo. verifique se o arquivo "
							+ nomeDoArquivo + " existe");
		}
	}

	protected void setHSSFWorkbook(HSSFWorkbook hssfWorkbook) {
		if (hssfWorkbook != null)
			this.hssfWorkbook = hssfWorkbook;
		else
			throw new IllegalArgumentException("O valor passado eh nulo");
	}

	/**
	 * Este metodo retorna uma planilha especificada
	 * 
	 * @param name
	 *            - nome da planilha
	 * @return a planilha equivalente ao nome passado
	 * @throws SheetNotFoundException
	 *             - caso este nome nao for encontrado
	 */
	public ExcelSheet getSheet(String name) throws SheetNotFoundException {
		ExcelSheet ret = null;

		// POI returns null for an unknown sheet name; this method turns that into a checked
		// exception.
		HSSFSheet tmp = hssfWorkbook.getSheet(name);
		if (tmp != null)
			ret = new ExcelSheet(tmp);
		else
			throw new SheetNotFoundException("A planilha " + name
					+ " nao existe");

		return ret;
	}

}
