package com.fenleren.entities.models

class JobsModel
