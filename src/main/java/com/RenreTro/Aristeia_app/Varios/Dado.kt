/*
 * Each roll returns one entry of the array, uniformly at random.
 */
package com.RenreTro.Aristeia_app.Varios

class Dado(val arrayDado:Array<Int>) {

    fun tirarDado(): Int{
        val valorDado: Int = (0..arrayDado.size-1).random()
        return arrayDado[valorDado]
    }

}
