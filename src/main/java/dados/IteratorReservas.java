package dados;

/**
 * A interface Iterator que existe na Java API possui os seguintes métodos:
 * - hasNext(): que retorna verdadeiro enquanto o Iterator não cheguar na última posição válida.
 * - next(): que retorna um object, portanto não permite retornar diretamente o tipo desejado de volta, tendo então que haver uma conversão.
 * - remove(): que remove o último objeto retornado pelo método next. Tal método não é necessário no nosso projeto.
 * 
 * Métodos:
 * - hasNext(): retorna verdadeiro caso haja mais Reservas, senão, retorna falso.
 * - next(): retorna a próxima Reserva
 * 
 * Além disso, ele pode ser utilizado nas seguintes situações:
 * - Caso o próximo elemento ainda não tenha sido inserido. Ou seja, neste caso,
 * hasNext retorna falso até o próximo ter sido incluido no Array de Iterables.
 */

public interface IteratorReservas {
	/**
	 * Retorna verdadeiro enquanto houver elementos a serem obtidos do iterable
	 * @return boolean
	 */
	boolean hasNext();

	/**
	 * Retorna a próxima Reserva do iterable;
	 * @return Reserva
	 */
	Reserva next();
}
