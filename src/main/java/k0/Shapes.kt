// Shape of a material3 press tracker that the copied pointer lambda l1_2 (mode 2) calls on the first down (d) and when
// the pointer is up (c); nothing in the app creates that lambda, never run.
package k0

interface y0_2 {
    fun c()
    fun d()
}

