package com.weltatra.www.app.setup.setUpData

/** The settings screens' single way to the backend; every call goes to the given data source. */
class SetUpRepository(dataSource: ISetUpDataSource) : ISetUpDataSource by dataSource
