package it.prima.di

import common.TaskDispatcher
import common.TaskDispatchers

object CoroutinesModule {
	fun ioDispatcher(): TaskDispatcher = TaskDispatchers.io

	fun defaultDispatcher(): TaskDispatcher = TaskDispatchers.default

	fun mainDispatcher(): TaskDispatcher = TaskDispatchers.main
}
