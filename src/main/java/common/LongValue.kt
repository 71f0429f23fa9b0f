package common

class LongValue(@JvmField val value: Long) {

    companion object

}
